# About screen: the logo (placed by LS_aboutus).

[logo]
type=ImageView
left=128
top=10
width=64
height=62
image=logo.png
