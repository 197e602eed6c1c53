# One subject of the index.

[label1]
type=Label
left=8
top=5
width=304
height=50
text=موضوع
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=center
