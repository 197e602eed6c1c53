# Splash screen of main. LS_splash names no view; the logo shows while the start runs.

[logo]
type=ImageView
left=110
top=150
width=100
height=100
image=logo.png
