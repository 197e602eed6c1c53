# Tafsir Noor: the text in label1; settings_pln holds the text size settings and starts hidden.

[title]
type=Label
left=0
top=0
width=240
height=24
text=تفسیر نور
textsize=14
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[print_lbl]
type=Label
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

[settings_pln]
type=Panel
left=0
top=24
width=320
height=432
color=#99000000
visible=false

[panel1_2]
type=Panel
parent=settings_pln
left=48
top=120
width=224
height=144
color=#FFFFFFFF

[sample_lbl]
type=Label
parent=panel1_2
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
parent=panel1_2
left=0
top=57
width=224
height=28
max=30

[settings_btn]
type=Button
parent=panel1_2
left=64
top=100
width=96
height=34
text=تایید
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center
