# One row of the sura list: an icon and the sura name.

[imageview1]
type=ImageView
left=262
top=5
width=50
height=50
image=sure_icon.png

[label1]
type=Label
left=8
top=5
width=250
height=50
text=سوره
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=center
