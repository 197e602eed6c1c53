# Splash screen of main. LS_splash names no view; the logo and the title are plain.

[background]
type=Panel
left=0
top=0
width=320
height=480
color=#FFFFFFFF

[logo]
type=ImageView
left=110
top=150
width=100
height=100
image=logo.png

[label1]
type=Label
left=20
top=270
width=280
height=50
text=نور - قرآن کریم
textsize=22
textcolor=#FF212121
color=#FFFFFFFF
gravity=center
