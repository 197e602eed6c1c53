# Istikhara, first step: title, how-to text and the button that takes it.

[title_lbl]
type=Label
left=0
top=0
width=320
height=38
text=استخاره با قرآن
textsize=18
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[details_lbl]
type=Label
left=10
top=48
width=300
height=360
text=ابتدا نیت کنید، سپس دکمه استخاره را بزنید تا صفحه ای از قرآن و نتیجه آن نمایش داده شود.
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=top|right

[btn]
type=Button
left=99
top=422
width=122
height=38
text=استخاره
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center
