# Istikhara result: title, result text, share button and the button that opens the page.

[title_lbl]
type=Label
left=0
top=0
width=320
height=38
text=نتیجه استخاره
textsize=18
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[result_lbl]
type=Label
left=10
top=48
width=250
height=336
text=
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=top|right

[share_btn]
type=Button
left=272
top=43
width=42
height=42
text=ارسال
textsize=10
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[btn]
type=Button
left=80
top=398
width=160
height=43
text=مشاهده آیات
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center
