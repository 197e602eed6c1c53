# Search: the query (edittext1), where to search (radiobutton1/2), a second field (edittext2)
# and the results list (rows use search_row).

[panel1]
type=Panel
left=0
top=0
width=fill
height=150
color=#FFE0F2F1

[label1]
type=Label
parent=panel1
left=275
top=15
width=30
height=40
text=جستجو
textsize=10
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[edittext1]
type=EditText
parent=panel1
left=15
top=15
width=255
height=40
text=
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[radiobutton1]
type=RadioButton
parent=panel1
left=185
top=65
width=120
height=34
text=متن آیات
textsize=14
textcolor=#FF212121
checked=true

[radiobutton2]
type=RadioButton
parent=panel1
left=15
top=65
width=120
height=34
text=ترجمه
textsize=14
textcolor=#FF212121

[edittext2]
type=EditText
parent=panel1
left=50
top=105
width=220
height=40
text=
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[ulv]
type=wir.hitex.recycler.Hitex_LayoutView
left=0
top=150
width=320
height=330
