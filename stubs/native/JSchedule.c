/*
 * Stand-in for the native scheduling library behind vrts.schedulingservice.schedui.JSchedule
 * (a C++ schedule object the host program loads; no registry serves it). It holds a
 * schedule's state (name, time window, effective date, restart and repeat intervals, days of
 * the week per week of the month, days of the month, include/exclude dates, custom bits and
 * values) and computes its run days. Only the natives the scheduling UI calls are here.
 * Dates cross as java.util.Date; their local calendar fields are read and built through Date
 * itself, so the JVM's time zone is the one used.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define MAX_DATES 4096

typedef struct {
    char *id, *name, *desc;
    int start_sec, end_sec;        /* time of day of the window's start and end */
    jboolean use_eff, use_restart, use_repeat;
    jlong eff_ms, anchor_ms;       /* effective and anchor date as given */
    int restart_sec;               /* restart interval */
    jlong repeat;                  /* repeat interval in days */
    unsigned char dow[5];          /* per week of the month (4 = last): bit n = weekday n (0 = Sunday) */
    unsigned int dom;              /* bit n = day n+1 of the month, bit 31 = last day */
    int *dates[2];                 /* include (type 1) and exclude (type 2) days, sorted day numbers */
    int ndates[2];
    unsigned int custom_bits;
    char **keys, **values;
    int nkeys;
} Sched;

/* ---- calendar arithmetic: day numbers counted from 1970-01-01 ---- */

static int days_from_civil(int y, int m, int d)      /* m 1..12 */
{
    y -= m <= 2;
    int era = (y >= 0 ? y : y - 399) / 400;
    int yoe = y - era * 400;
    int doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
    int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
    return era * 146097 + doe - 719468;
}

static void civil_from_days(int z, int *y, int *m, int *d)
{
    z += 719468;
    int era = (z >= 0 ? z : z - 146096) / 146097;
    int doe = z - era * 146097;
    int yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
    int doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    int mp = (5 * doy + 2) / 153;
    *d = doy - (153 * mp + 2) / 5 + 1;
    *m = mp + (mp < 10 ? 3 : -9);
    *y = yoe + era * 400 + (*m <= 2);
}

static int days_in_month(int y, int m)               /* m 1..12 */
{
    return days_from_civil(m == 12 ? y + 1 : y, m == 12 ? 1 : m + 1, 1) - days_from_civil(y, m, 1);
}

/* ---- java.util.Date access ---- */

static jclass date_class(JNIEnv *env) { return (*env)->FindClass(env, "java/util/Date"); }

static int date_int(JNIEnv *env, jobject date, const char *getter)
{
    jmethodID mid = (*env)->GetMethodID(env, date_class(env), getter, "()I");
    return (*env)->CallIntMethod(env, date, mid);
}

static jlong date_ms(JNIEnv *env, jobject date)
{
    jmethodID mid = (*env)->GetMethodID(env, date_class(env), "getTime", "()J");
    return (*env)->CallLongMethod(env, date, mid);
}

/* local day number of a Date */
static int date_day(JNIEnv *env, jobject date)
{
    return days_from_civil(date_int(env, date, "getYear") + 1900, date_int(env, date, "getMonth") + 1,
                           date_int(env, date, "getDate"));
}

static int date_secs(JNIEnv *env, jobject date)
{
    return date_int(env, date, "getHours") * 3600 + date_int(env, date, "getMinutes") * 60
         + date_int(env, date, "getSeconds");
}

static jobject new_date_ms(JNIEnv *env, jlong ms)
{
    jclass c = date_class(env);
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), ms);
}

/* a local date and time (fields may overflow, Date normalizes them) */
static jobject new_date(JNIEnv *env, int y, int m, int d, int secs)
{
    jclass c = date_class(env);
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(IIIIII)V");
    return (*env)->NewObject(env, c, init, y - 1900, m - 1, d, secs / 3600, secs % 3600 / 60, secs % 60);
}

static jobject new_date_day(JNIEnv *env, int day, int secs)
{
    int y, m, d;
    civil_from_days(day, &y, &m, &d);
    return new_date(env, y, m, d, secs);
}

static int today(JNIEnv *env)
{
    jclass c = date_class(env);
    jobject now = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    return date_day(env, now);
}

static jlong now_ms(JNIEnv *env)
{
    jclass c = date_class(env);
    jobject now = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    return date_ms(env, now);
}

/* ---- the object ---- */

static jfieldID handle_field(JNIEnv *env, jobject self)
{
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "CobjID", "J");
}

static Sched *get(JNIEnv *env, jobject self)
{
    return (Sched *) (intptr_t) (*env)->GetLongField(env, self, handle_field(env, self));
}

static char *dup_str(const char *s) { return strdup(s ? s : ""); }

static char *java_str(JNIEnv *env, jstring s)
{
    if (s == NULL)
        return strdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static void clear_custom(Sched *s)
{
    for (int i = 0; i < s->nkeys; i++) {
        free(s->keys[i]);
        free(s->values[i]);
    }
    free(s->keys);
    free(s->values);
    s->keys = s->values = NULL;
    s->nkeys = 0;
    s->custom_bits = 0;
}

static void reset_all(JNIEnv *env, Sched *s)
{
    free(s->name);
    free(s->desc);
    s->name = dup_str("");
    s->desc = dup_str("");
    s->use_eff = s->use_restart = s->use_repeat = JNI_FALSE;
    s->eff_ms = s->anchor_ms = now_ms(env);
    s->start_sec = 0;
    s->end_sec = 23 * 3600 + 59 * 60 + 59;
    s->restart_sec = 0;
    s->repeat = 2;
    memset(s->dow, 0, sizeof s->dow);
    s->dom = 0;
    s->ndates[0] = s->ndates[1] = 0;
    clear_custom(s);
}

static void free_sched(Sched *s)
{
    clear_custom(s);
    free(s->id);
    free(s->name);
    free(s->desc);
    free(s->dates[0]);
    free(s->dates[1]);
    free(s);
}

#define JS(name) Java_vrts_schedulingservice_schedui_JSchedule_##name

JNIEXPORT jboolean JNICALL JS(createObj)(JNIEnv *env, jobject self)
{
    Sched *s = calloc(1, sizeof(Sched));
    if (s == NULL)
        return JNI_FALSE;
    s->dates[0] = malloc(MAX_DATES * sizeof(int));
    s->dates[1] = malloc(MAX_DATES * sizeof(int));
    s->id = dup_str("{00000000-0000-0000-0000-000000000000}");
    reset_all(env, s);
    /* a new schedule runs on every day of the week */
    memset(s->dow, 0x7f, sizeof s->dow);
    (*env)->SetLongField(env, self, handle_field(env, self), (jlong) (intptr_t) s);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(deleteObj)(JNIEnv *env, jobject self)
{
    Sched *s = get(env, self);
    if (s == NULL)
        return JNI_FALSE;
    free_sched(s);
    (*env)->SetLongField(env, self, handle_field(env, self), (jlong) 0);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(ResetAll)(JNIEnv *env, jobject self)
{
    reset_all(env, get(env, self));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(Copy)(JNIEnv *env, jobject self, jobject other)
{
    Sched *s = get(env, self), *o = get(env, other);
    if (s == NULL || o == NULL)
        return JNI_FALSE;
    if (s == o)
        return JNI_TRUE;
    clear_custom(s);
    free(s->id);
    free(s->name);
    free(s->desc);
    int *d0 = s->dates[0], *d1 = s->dates[1];
    *s = *o;
    s->id = dup_str(o->id);
    s->name = dup_str(o->name);
    s->desc = dup_str(o->desc);
    s->dates[0] = d0;
    s->dates[1] = d1;
    memcpy(d0, o->dates[0], o->ndates[0] * sizeof(int));
    memcpy(d1, o->dates[1], o->ndates[1] * sizeof(int));
    s->keys = s->values = NULL;
    s->nkeys = 0;
    if (o->nkeys > 0) {
        s->keys = malloc(o->nkeys * sizeof(char *));
        s->values = malloc(o->nkeys * sizeof(char *));
        for (int i = 0; i < o->nkeys; i++) {
            s->keys[i] = dup_str(o->keys[i]);
            s->values[i] = dup_str(o->values[i]);
        }
        s->nkeys = o->nkeys;
    }
    return JNI_TRUE;
}

/* ---- strings ---- */

#define STRING_PROPERTY(Name, field) \
JNIEXPORT jstring JNICALL JS(Get##Name)(JNIEnv *env, jobject self) \
{ return (*env)->NewStringUTF(env, get(env, self)->field); } \
JNIEXPORT jboolean JNICALL JS(Put##Name)(JNIEnv *env, jobject self, jstring v) \
{ Sched *s = get(env, self); free(s->field); s->field = java_str(env, v); return JNI_TRUE; }

STRING_PROPERTY(ScheduleID, id)
STRING_PROPERTY(Name, name)
STRING_PROPERTY(Description, desc)

/* ---- flags and numbers ---- */

#define BOOL_PROPERTY(Name, field) \
JNIEXPORT jboolean JNICALL JS(Get##Name)(JNIEnv *env, jobject self) \
{ return get(env, self)->field; } \
JNIEXPORT jboolean JNICALL JS(Put##Name)(JNIEnv *env, jobject self, jboolean v) \
{ get(env, self)->field = v; return JNI_TRUE; }

BOOL_PROPERTY(UseEffectiveDate, use_eff)
BOOL_PROPERTY(UseRestartInterval, use_restart)
BOOL_PROPERTY(UseRepeatInterval, use_repeat)

JNIEXPORT jlong JNICALL JS(GetRepeatInterval)(JNIEnv *env, jobject self)
{
    return get(env, self)->repeat;
}

JNIEXPORT jboolean JNICALL JS(PutRepeatInterval)(JNIEnv *env, jobject self, jlong v)
{
    get(env, self)->repeat = v;
    return JNI_TRUE;
}

/* ---- dates and times ---- */

#define DATE_PROPERTY(Name, field) \
JNIEXPORT jobject JNICALL JS(Get##Name)(JNIEnv *env, jobject self) \
{ return new_date_ms(env, get(env, self)->field); } \
JNIEXPORT jboolean JNICALL JS(Put##Name)(JNIEnv *env, jobject self, jobject d) \
{ if (d == NULL) return JNI_FALSE; get(env, self)->field = date_ms(env, d); return JNI_TRUE; }

DATE_PROPERTY(EffectiveDate, eff_ms)
DATE_PROPERTY(AnchorDate, anchor_ms)

/* Times of day come back on today's date; an end at or before the start is on the next day. */
JNIEXPORT jobject JNICALL JS(GetStartTime)(JNIEnv *env, jobject self)
{
    return new_date_day(env, today(env), get(env, self)->start_sec);
}

JNIEXPORT jobject JNICALL JS(GetEndTime)(JNIEnv *env, jobject self)
{
    Sched *s = get(env, self);
    return new_date_day(env, today(env) + (s->end_sec <= s->start_sec), s->end_sec);
}

JNIEXPORT jboolean JNICALL JS(PutStartTime)(JNIEnv *env, jobject self, jobject d)
{
    if (d == NULL)
        return JNI_FALSE;
    get(env, self)->start_sec = date_secs(env, d);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(PutEndTime)(JNIEnv *env, jobject self, jobject d)
{
    if (d == NULL)
        return JNI_FALSE;
    get(env, self)->end_sec = date_secs(env, d);
    return JNI_TRUE;
}

/* The interval is held as hours, minutes and seconds of a Date. */
JNIEXPORT jobject JNICALL JS(GetRestartIntervalAsDate)(JNIEnv *env, jobject self)
{
    return new_date_day(env, today(env), get(env, self)->restart_sec);
}

JNIEXPORT jboolean JNICALL JS(PutRestartIntervalAsDate)(JNIEnv *env, jobject self, jobject d)
{
    if (d == NULL)
        return JNI_FALSE;
    get(env, self)->restart_sec = date_secs(env, d);
    return JNI_TRUE;
}

/* ---- days of the week: day 0..6 (Sunday first), week 0..3, 4 = last ---- */

JNIEXPORT jboolean JNICALL JS(AddDayOfWeek)(JNIEnv *env, jobject self, jbyte day, jbyte week)
{
    if (day < 0 || day > 6 || week < 0 || week > 4)
        return JNI_FALSE;
    get(env, self)->dow[week] |= 1 << day;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(GetDayOfWeek)(JNIEnv *env, jobject self, jbyte day, jbyte week)
{
    if (day < 0 || day > 6 || week < 0 || week > 4)
        return JNI_FALSE;
    return (get(env, self)->dow[week] >> day) & 1;
}

JNIEXPORT jboolean JNICALL JS(ClearDayOfWeekList)(JNIEnv *env, jobject self)
{
    memset(get(env, self)->dow, 0, 5);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(IsDayOfWeekEnabled)(JNIEnv *env, jobject self)
{
    Sched *s = get(env, self);
    for (int i = 0; i < 5; i++)
        if (s->dow[i])
            return JNI_TRUE;
    return JNI_FALSE;
}

/* ---- days of the month: 0..30 = day 1..31, 31 = last day ---- */

JNIEXPORT jboolean JNICALL JS(AddDateOfMonth)(JNIEnv *env, jobject self, jshort date)
{
    if (date < 0 || date > 31)
        return JNI_FALSE;
    get(env, self)->dom |= 1u << date;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(GetDateOfMonth)(JNIEnv *env, jobject self, jshort date)
{
    if (date < 0 || date > 31)
        return JNI_FALSE;
    return (get(env, self)->dom >> date) & 1;
}

JNIEXPORT jboolean JNICALL JS(ClearDateOfMonthList)(JNIEnv *env, jobject self)
{
    get(env, self)->dom = 0;
    return JNI_TRUE;
}

JNIEXPORT jshort JNICALL JS(GetDateOfMonthCount)(JNIEnv *env, jobject self)
{
    return 32;
}

/* ---- specific dates: type 1 include, 2 exclude; kept as sorted days ---- */

static int find_date(Sched *s, int t, int day)
{
    for (int i = 0; i < s->ndates[t]; i++)
        if (s->dates[t][i] == day)
            return i;
    return -1;
}

JNIEXPORT jboolean JNICALL JS(AddSpecificDate)(JNIEnv *env, jobject self, jshort type, jobject d)
{
    Sched *s = get(env, self);
    if ((type != 1 && type != 2) || d == NULL)
        return JNI_FALSE;
    int t = type - 1, day = date_day(env, d);
    if (find_date(s, t, day) >= 0)
        return JNI_TRUE;
    if (s->ndates[t] >= MAX_DATES)
        return JNI_FALSE;
    int i = s->ndates[t]++;
    while (i > 0 && s->dates[t][i - 1] > day) {
        s->dates[t][i] = s->dates[t][i - 1];
        i--;
    }
    s->dates[t][i] = day;
    return JNI_TRUE;
}

JNIEXPORT jobject JNICALL JS(GetSpecificDate)(JNIEnv *env, jobject self, jshort type, jlong index)
{
    Sched *s = get(env, self);
    if ((type != 1 && type != 2) || index < 0 || index >= s->ndates[type - 1])
        return NULL;
    return new_date_day(env, s->dates[type - 1][index], 0);
}

JNIEXPORT jboolean JNICALL JS(ClearSpecificDate)(JNIEnv *env, jobject self, jshort type, jobject d)
{
    Sched *s = get(env, self);
    if ((type != 1 && type != 2) || d == NULL)
        return JNI_FALSE;
    int t = type - 1, i = find_date(s, t, date_day(env, d));
    if (i < 0)
        return JNI_FALSE;
    memmove(&s->dates[t][i], &s->dates[t][i + 1], (s->ndates[t] - i - 1) * sizeof(int));
    s->ndates[t]--;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(ClearSpecificDateList)(JNIEnv *env, jobject self, jshort type)
{
    if (type != 1 && type != 2)
        return JNI_FALSE;
    get(env, self)->ndates[type - 1] = 0;
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL JS(GetSpecificDatesCount)(JNIEnv *env, jobject self, jshort type)
{
    if (type != 1 && type != 2)
        return 0;
    return get(env, self)->ndates[type - 1];
}

/* ---- custom bits (32) and key/value pairs ---- */

JNIEXPORT jobject JNICALL JS(GetCustomBitSet)(JNIEnv *env, jobject self)
{
    jclass c = (*env)->FindClass(env, "java/util/BitSet");
    jobject bits = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(I)V"), 32);
    jmethodID set = (*env)->GetMethodID(env, c, "set", "(I)V");
    unsigned int b = get(env, self)->custom_bits;
    for (int i = 0; i < 32; i++)
        if ((b >> i) & 1)
            (*env)->CallVoidMethod(env, bits, set, i);
    return bits;
}

JNIEXPORT jboolean JNICALL JS(PutCustomBitSet)(JNIEnv *env, jobject self, jobject bits)
{
    Sched *s = get(env, self);
    s->custom_bits = 0;
    if (bits == NULL)
        return JNI_TRUE;
    jclass c = (*env)->FindClass(env, "java/util/BitSet");
    jmethodID getb = (*env)->GetMethodID(env, c, "get", "(I)Z");
    for (int i = 0; i < 32; i++)
        if ((*env)->CallBooleanMethod(env, bits, getb, i))
            s->custom_bits |= 1u << i;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL JS(AddCustomValue)(JNIEnv *env, jobject self, jstring key, jstring value)
{
    Sched *s = get(env, self);
    char *k = java_str(env, key), *v = java_str(env, value);
    for (int i = 0; i < s->nkeys; i++)
        if (strcmp(s->keys[i], k) == 0) {
            free(k);
            free(s->values[i]);
            s->values[i] = v;
            return JNI_TRUE;
        }
    s->keys = realloc(s->keys, (s->nkeys + 1) * sizeof(char *));
    s->values = realloc(s->values, (s->nkeys + 1) * sizeof(char *));
    s->keys[s->nkeys] = k;
    s->values[s->nkeys] = v;
    s->nkeys++;
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL JS(GetCustomMapSize)(JNIEnv *env, jobject self)
{
    return get(env, self)->nkeys;
}

JNIEXPORT jobjectArray JNICALL JS(GetCustomKeyValue)(JNIEnv *env, jobject self, jlong index)
{
    Sched *s = get(env, self);
    if (index < 0 || index >= s->nkeys)
        return NULL;
    jobjectArray r = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/String"), NULL);
    (*env)->SetObjectArrayElement(env, r, 0, (*env)->NewStringUTF(env, s->keys[index]));
    (*env)->SetObjectArrayElement(env, r, 1, (*env)->NewStringUTF(env, s->values[index]));
    return r;
}

/* ---- run days ---- */

/*
 * The run days after the day of `from` up to and including the day of `to`, four ints each:
 * year - 1900, month (0-based), day, and the rules that make it a run day (1 specific date,
 * 2 day of the week, 4 day of the month, 8 day interval). Exclude dates and days before the
 * effective date (when used) are not run days.
 */
JNIEXPORT jintArray JNICALL JS(GetNextRunDays)(JNIEnv *env, jobject self, jobject from, jobject to)
{
    Sched *s = get(env, self);
    if (from == NULL || to == NULL)
        return NULL;
    int first = date_day(env, from) + 1, last = date_day(env, to);
    int eff = s->use_eff ? date_day(env, new_date_ms(env, s->eff_ms)) : 0;
    int anchor = date_day(env, new_date_ms(env, s->anchor_ms));
    int n = last >= first ? last - first + 1 : 0;
    jint *out = malloc((n + 1) * 4 * sizeof(jint));
    int count = 0;
    for (int day = first; day <= last; day++) {
        if (s->use_eff && day < eff)
            continue;
        if (find_date(s, 1, day) >= 0)
            continue;
        int y, m, d;
        civil_from_days(day, &y, &m, &d);
        int dim = days_in_month(y, m);
        int wd = ((day % 7) + 11) % 7;           /* 1970-01-01 was a Thursday (4) */
        int week = (d - 1) / 7;
        int flags = 0;
        if (find_date(s, 0, day) >= 0)
            flags |= 1;
        if ((week < 4 && ((s->dow[week] >> wd) & 1)) || (d + 7 > dim && ((s->dow[4] >> wd) & 1)))
            flags |= 2;
        if (((s->dom >> (d - 1)) & 1) || (d == dim && ((s->dom >> 31) & 1)))
            flags |= 4;
        if (s->use_repeat && s->repeat > 0 && day >= anchor && (day - anchor) % s->repeat == 0)
            flags |= 8;
        if (flags == 0)
            continue;
        out[count * 4] = y - 1900;
        out[count * 4 + 1] = m - 1;
        out[count * 4 + 2] = d;
        out[count * 4 + 3] = flags;
        count++;
    }
    jintArray r = (*env)->NewIntArray(env, count * 4);
    (*env)->SetIntArrayRegion(env, r, 0, count * 4, out);
    free(out);
    return r;
}
