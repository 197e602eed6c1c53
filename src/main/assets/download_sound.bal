# Reciter downloads. The sura grid (lv) is made and added by download_sound itself; cancel_btn leaves.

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
left=96
top=5
width=221
height=29
text=دریافت صوت قاری ها
textsize=18
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[cancel_btn]
type=Button
parent=panel1
left=2
top=5
width=90
height=29
text=بازگشت
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[qari_label]
type=Label
left=240
top=38
width=77
height=34
text=قاری :
textsize=16
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[spinner1]
type=Spinner
left=96
top=38
width=141
height=34
textsize=14
textcolor=#FF212121
color=#FFE0E0E0

[downall_btn]
type=Button
left=2
top=40
width=89
height=32
text=دریافت همه
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[label2]
type=Label
left=0
top=72
width=320
height=43
text=برای دریافت صوت هر سوره روی نام آن بزنید
textsize=14
textcolor=#FF212121
color=#FFFFF8E1
gravity=center
