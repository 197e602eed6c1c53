# Subject index: title bar, search box and the list (rows use subject_row).

[panel1]
type=Panel
left=0
top=0
width=320
height=38
color=#FFE0F2F1

[title_lbl]
type=Label
parent=panel1
left=0
top=5
width=320
height=29
text=موضوعات
textsize=18
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[search_lbl]
type=Label
left=288
top=38
width=32
height=39
text=جستجو
textsize=9
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[edittext1]
type=EditText
left=0
top=38
width=292
height=39
text=
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[ulv]
type=wir.hitex.recycler.Hitex_LayoutView
left=0
top=77
width=320
height=403
