# Sura as a list of ayat (sure_text, settings layout "0"): the same views as sure_text, placed by
# LS_sure_text_2. The overlays start hidden; the code shows them.

[lv]
type=wir.hitex.recycler.Hitex_LayoutView
left=40
top=43
width=240
height=395

[label1]
type=Label
left=192
top=2
width=86
height=24
text=سوره
textsize=12
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[label2]
type=Label
left=44
top=2
width=84
height=24
text=جزء
textsize=12
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[label3]
type=Label
left=44
top=454
width=84
height=24
text=حزب
textsize=12
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[label4]
type=Label
left=192
top=454
width=86
height=24
text=صفحه
textsize=12
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[zoomin]
type=Label
left=237
top=278
width=46
height=42
text=+
textsize=18
typeface=fontawesome.otf
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[zoomout]
type=Label
left=237
top=336
width=46
height=42
text=-
textsize=18
typeface=fontawesome.otf
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[settings_lbl]
type=Label
left=38
top=278
width=46
height=42
text=تنظیم
textsize=12
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[jump_ayr_lbl]
type=Label
left=237
top=398
width=46
height=42
text=پرش
textsize=12
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[tr_lbl]
type=Label
left=38
top=398
width=64
height=42
text=ترجمه
textsize=12
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[play_lbl]
type=Label
left=137
top=398
width=46
height=42
text=
textsize=18
typeface=fontawesome.otf
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[next_lbl]
type=Label
left=38
top=219
width=46
height=42
text=بعدی
textsize=12
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[back_lbl]
type=Label
left=237
top=219
width=46
height=42
text=قبلی
textsize=12
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[auto_scroll_lbl]
type=Label
left=38
top=336
width=46
height=42
text=حرکت
textsize=12
textcolor=#FF212121
color=#FFFFE0B2
gravity=center

[panel2]
type=Panel
left=0
top=0
width=320
height=480
color=#99000000
visible=false

[panel1]
type=Panel
parent=panel2
left=64
top=96
width=192
height=240
color=#FFFFFFFF

[aye_lbl]
type=Label
parent=panel1
left=34
top=4
width=128
height=34
text=آیه
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[panel3]
type=Panel
parent=panel1
left=15
top=42
width=162
height=2
color=#FF757575

[share_btn]
type=Button
parent=panel1
left=34
top=48
width=128
height=40
text=اشتراک آیه
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[sharetr_btn]
type=Button
parent=panel1
left=34
top=96
width=128
height=40
text=اشتراک با ترجمه
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[favorite_btn]
type=Button
parent=panel1
left=34
top=144
width=128
height=40
text=نشانه گذاری
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[tafsir_btn]
type=Button
parent=panel1
left=34
top=192
width=128
height=40
text=تفسیر
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[share_pln]
type=Panel
left=0
top=0
width=320
height=480
color=#99000000
visible=false

[share_pln_2]
type=Panel
parent=share_pln
left=64
top=96
width=192
height=240
color=#FFFFFFFF

[shareaye_lbl]
type=Label
parent=share_pln_2
left=34
top=4
width=128
height=34
text=ارسال بر اساس
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[share_pln_line]
type=Panel
parent=share_pln_2
left=15
top=42
width=162
height=2
color=#FF757575

[shareaye_btn]
type=Button
parent=share_pln_2
left=34
top=48
width=128
height=40
text=آیه
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[sharepage_btn]
type=Button
parent=share_pln_2
left=34
top=96
width=128
height=40
text=صفحه
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[sharehezb_btn]
type=Button
parent=share_pln_2
left=34
top=144
width=128
height=40
text=حزب
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[sharejoze_btn]
type=Button
parent=share_pln_2
left=34
top=192
width=128
height=40
text=جزء
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[tafsir_pln]
type=Panel
left=0
top=0
width=320
height=480
color=#99000000
visible=false

[tafsir_pln_2]
type=Panel
parent=tafsir_pln
left=64
top=96
width=192
height=240
color=#FFFFFFFF

[tafsiraye_lbl]
type=Label
parent=tafsir_pln_2
left=34
top=4
width=128
height=34
text=تفسیر آیه
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[tafsir_pln_line]
type=Panel
parent=tafsir_pln_2
left=15
top=42
width=162
height=2
color=#FF757575

[tfnoor_btn]
type=Button
parent=tafsir_pln_2
left=34
top=48
width=128
height=40
text=تفسیر نور
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[tfnemoone_btn]
type=Button
parent=tafsir_pln_2
left=34
top=96
width=128
height=40
text=تفسیر نمونه
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[tfalmizan]
type=Button
parent=tafsir_pln_2
left=34
top=144
width=128
height=40
text=تفسیر المیزان
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[page_pln1]
type=Panel
left=0
top=0
width=320
height=480
color=#99000000
visible=false

[page_pln2]
type=Panel
parent=page_pln1
left=80
top=96
width=160
height=120
color=#FFFFFFFF

[page_lbltitle]
type=Label
parent=page_pln2
left=0
top=6
width=160
height=17
text=شماره صفحه را وارد نمائید
textsize=12
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[page_edittext1]
type=EditText
parent=page_pln2
left=16
top=34
width=128
height=48
text=
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[page_btn]
type=Button
parent=page_pln2
left=29
top=85
width=106
height=30
text=برو
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[hezb_pln1]
type=Panel
left=0
top=0
width=320
height=480
color=#99000000
visible=false

[hezb_pln2]
type=Panel
parent=hezb_pln1
left=80
top=96
width=160
height=120
color=#FFFFFFFF

[hezb_title]
type=Label
parent=hezb_pln2
left=0
top=6
width=160
height=17
text=شماره حزب را وارد نمائید
textsize=12
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[hezb_edittext1]
type=EditText
parent=hezb_pln2
left=16
top=34
width=128
height=48
text=
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[hezb_btn]
type=Button
parent=hezb_pln2
left=29
top=85
width=106
height=30
text=برو
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[joze_pln1]
type=Panel
left=0
top=0
width=320
height=480
color=#99000000
visible=false

[joze_pln2]
type=Panel
parent=joze_pln1
left=80
top=96
width=160
height=120
color=#FFFFFFFF

[joze_title]
type=Label
parent=joze_pln2
left=0
top=6
width=160
height=17
text=شماره جزء را وارد نمائید
textsize=12
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[joze_edittext1]
type=EditText
parent=joze_pln2
left=16
top=34
width=128
height=48
text=
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[joze_btn]
type=Button
parent=joze_pln2
left=29
top=85
width=106
height=30
text=برو
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[autosc_pln]
type=Panel
left=48
top=96
width=224
height=120
color=#FFFFFFFF
visible=false

[autosc_title]
type=Label
parent=autosc_pln
left=0
top=6
width=224
height=24
text=حرکت خودکار
textsize=12
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[autosc_edittext]
type=EditText
parent=autosc_pln
left=18
top=34
width=182
height=40
text=1
textsize=14
textcolor=#FF212121
color=#FFFFFFFF

[autosc_btn]
type=Button
parent=autosc_pln
left=38
top=85
width=149
height=31
text=شروع کن
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center
