# About screen: the logo (placed by LS_aboutus) and a short text.

[background]
type=Panel
left=0
top=0
width=320
height=480
color=#FFFFFFFF

[logo]
type=ImageView
left=128
top=10
width=64
height=62
image=logo.png

[label1]
type=Label
left=16
top=90
width=288
height=200
text=نور - قرآن کریم\nقرائت، ترجمه و تفسیر قرآن\nنسخه نمونه
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=center
