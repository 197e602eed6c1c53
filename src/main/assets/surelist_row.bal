# One row of the sura list: an icon and the sura name (the list is 192 wide on the grid).

[imageview1]
type=ImageView
left=137
top=5
width=50
height=50
image=sure_icon.png

[label1]
type=Label
left=5
top=5
width=130
height=50
text=سوره
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=center
