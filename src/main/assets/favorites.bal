# Bookmarked ayat: title, list and button1 over the list.

[label1]
type=Label
left=0
top=0
width=320
height=38
text=نشانه ها
textsize=18
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[ulv]
type=wir.hitex.recycler.Hitex_LayoutView
left=0
top=38
width=320
height=442

[button1]
type=Button
left=10
top=410
width=130
height=50
text=بازگشت
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center
