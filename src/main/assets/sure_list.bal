# List of suras: a filter box and the list (rows use surelist_row).

[edittext1]
type=EditText
left=64
top=67
width=192
height=50
text=
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[ulv]
type=wir.hitex.recycler.Hitex_LayoutView
left=64
top=117
width=192
height=296
