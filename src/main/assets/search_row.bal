# One search result: sura and aya (label1) over the aya text (label2).

[label1]
type=Label
left=8
top=5
width=304
height=30
text=سوره
textsize=14
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[label2]
type=Label
left=8
top=35
width=304
height=110
text=
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=top|right
