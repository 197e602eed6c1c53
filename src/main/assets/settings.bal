# Settings. LS_settings stacks the rows; the layout switch (OFF.png/ON.png) is added by the code
# beside label5. label4 shows the chosen font on a sample line (Quran text from quran-json).

[panel1]
type=Panel
left=0
top=0
width=320
height=38
color=#FFE0F2F1

[label1]
type=Label
parent=panel1
left=200
top=5
width=117
height=29
text=تنظیمات
textsize=18
textcolor=#FF212121
color=#FFE0F2F1
gravity=center

[label4]
type=Label
left=0
top=38
width=320
height=53
text=بِسۡمِ ٱللَّهِ ٱلرَّحۡمَٰنِ ٱلرَّحِيمِ
textsize=20
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[label2]
type=Label
left=192
top=91
width=125
height=34
text=نوع خط :
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[spinner1]
type=Spinner
left=3
top=91
width=174
height=34
textsize=14
textcolor=#FF212121
color=#FFE0E0E0

[label3]
type=Label
left=192
top=125
width=125
height=34
text=اندازه خط :
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[seekbar1]
type=SeekBar
left=3
top=131
width=174
height=22
max=50

[label5]
type=Label
left=178
top=159
width=139
height=34
text=چیدمان متن
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=right|center_vertical

[reapeat_label]
type=Label
left=48
top=159
width=80
height=34
text=تکرار آیه
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[reapeat_edittext]
type=EditText
left=3
top=159
width=42
height=34
text=1
textsize=14
inputtype=NUMBERS
textcolor=#FF212121
color=#FFFFFFFF

[qari_label]
type=Label
left=208
top=193
width=109
height=34
text=قاری :
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[spinner2]
type=Spinner
left=3
top=193
width=194
height=34
textsize=14
textcolor=#FF212121
color=#FFE0E0E0

[tr_label]
type=Label
left=208
top=227
width=109
height=34
text=تفسیر :
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[spinner3]
type=Spinner
left=3
top=227
width=194
height=34
textsize=14
textcolor=#FF212121
color=#FFE0E0E0

[wake_lbl]
type=Label
left=192
top=261
width=125
height=34
text=صفحه روشن بماند
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[checkbox_wake]
type=CheckBox
left=152
top=261
width=40
height=34
text=
textcolor=#FF212121

[wait_lbl]
type=Label
left=48
top=261
width=102
height=34
text=مکث بین آیات
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[wait_edittext]
type=EditText
left=3
top=261
width=42
height=34
text=0
textsize=14
inputtype=NUMBERS
textcolor=#FF212121
color=#FFFFFFFF

[repeatsure_lbl]
type=Label
left=48
top=295
width=102
height=34
text=تکرار سوره
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[repeatsure_edittext]
type=EditText
left=3
top=295
width=42
height=34
text=1
textsize=14
inputtype=NUMBERS
textcolor=#FF212121
color=#FFFFFFFF

[chesmak_lbl]
type=Label
left=192
top=295
width=125
height=34
text=دریافت اعلان ها
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[cheshmak_checkbox]
type=CheckBox
left=152
top=295
width=40
height=34
text=
textcolor=#FF212121

[sure_displaytype_lbl]
type=Label
left=192
top=329
width=125
height=34
text=نوع نمایش :
textsize=14
textcolor=#FF212121
color=#FFFFFFFF
gravity=center

[sure_pagedisplay_rb]
type=RadioButton
left=96
top=329
width=93
height=34
text=صفحه ای
textsize=14
textcolor=#FF212121

[sure_display_rb]
type=RadioButton
left=3
top=329
width=90
height=34
text=سوره ای
textsize=14
textcolor=#FF212121

[sound_down_btn]
type=Button
left=80
top=377
width=160
height=43
text=دریافت صوت
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[button1]
type=Button
left=32
top=432
width=102
height=38
text=انصراف
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center

[button2]
type=Button
left=186
top=432
width=102
height=38
text=ذخیره
textsize=14
textcolor=#FF212121
color=#FFE0E0E0
gravity=center
