# Main menu (desktop). LS_desktop places every view; changelog_pln is shown by the code
# when the change-log marker file is missing, so it starts hidden.

[imageview2]
type=ImageView
left=96
top=67
width=128
height=128
image=logo.png

[sure_btn]
type=Button
left=99
top=206
width=122
height=38
text=سوره ها
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[subject_lbl]
type=Button
left=38
top=254
width=109
height=38
text=موضوعات
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[estekhare_btn]
type=Button
left=173
top=254
width=109
height=38
text=استخاره
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[fav_btn]
type=Button
left=38
top=302
width=109
height=38
text=نشانه ها
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[search_btn]
type=Button
left=173
top=302
width=109
height=38
text=جستجو
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[setting_btn]
type=Button
left=38
top=350
width=109
height=38
text=تنظیمات
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[lastview_btn]
type=Button
left=173
top=350
width=109
height=38
text=آخرین بازدید
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[aboutus_btn]
type=Button
left=99
top=398
width=122
height=38
text=درباره ما
textsize=16
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[changelog_pln]
type=Panel
left=0
top=0
width=fill
height=fill
elevation=8
color=#F0FFFFFF
visible=false

[changelog_lbl]
type=Label
parent=changelog_pln
left=16
top=24
width=288
height=432
text=تغییرات جدید
textsize=16
textcolor=#FF212121
color=#FFFFF8E1
gravity=center
