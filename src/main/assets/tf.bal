# Tafsir Nemoone: the text in label1; panel2 holds the text size settings and starts hidden.

[panel1]
type=Panel
left=0
top=0
width=320
height=24
color=#FFE0F2F1

[title]
type=Label
parent=panel1
left=0
top=0
width=240
height=24
text=تفسیر
textsize=14
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[print_lbl]
type=Label
parent=panel1
left=246
top=0
width=32
height=24
text=چاپ
textsize=11
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[settings_lbl]
type=Label
parent=panel1
left=290
top=0
width=26
height=24
text=تنظیم
textsize=11
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[label1]
type=Label
left=0
top=24
width=320
height=456
text=
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=top|right

[panel2]
type=Panel
left=0
top=24
width=320
height=456
color=#99000000
visible=false

[panel2_2]
type=Panel
parent=panel2
left=48
top=120
width=224
height=144
color=#FFFFFFFF

[sample]
type=Label
parent=panel2_2
left=0
top=0
width=224
height=48
text=نمونه متن
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[seekbar1]
type=SeekBar
parent=panel2_2
left=0
top=57
width=224
height=24
max=30

[button1]
type=Button
parent=panel2_2
left=64
top=96
width=96
height=34
text=تایید
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center
