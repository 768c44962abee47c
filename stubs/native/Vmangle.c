/*
 * Stand-in for the native password mangling library "Vmangle" (JNI side of
 * vrts.common.server.VMangle). Its own reversible transform: every byte of the UTF-8 text is
 * XORed with a key stream drawn from the user and server names (FNV-1a seed, xorshift steps),
 * and the result is written as upper-case hex. unmangle() reverses it with the same names.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static unsigned int seed_of(const char *user, const char *server)
{
    unsigned int h = 2166136261u;
    const char *p;
    for (p = user; *p; p++) { h ^= (unsigned char) *p; h *= 16777619u; }
    h ^= 0xFFu; h *= 16777619u;
    for (p = server; *p; p++) { h ^= (unsigned char) *p; h *= 16777619u; }
    return h ? h : 1u;
}

static unsigned char next_key(unsigned int *state)
{
    unsigned int x = *state;
    x ^= x << 13; x ^= x >> 17; x ^= x << 5;
    *state = x;
    return (unsigned char) (x >> 24);
}

static int hexval(char c)
{
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    return -1;
}

/* mangle != 0: text -> hex; mangle == 0: hex -> text. Returns NULL for bad input. */
static jstring transform(JNIEnv *env, jstring text, jstring user, jstring server, int mangle)
{
    const char *t, *u, *s;
    char *out;
    size_t n, i;
    unsigned int state;
    jstring result = NULL;

    if (text == NULL || user == NULL || server == NULL) return NULL;
    t = (*env)->GetStringUTFChars(env, text, NULL);
    u = (*env)->GetStringUTFChars(env, user, NULL);
    s = (*env)->GetStringUTFChars(env, server, NULL);
    state = seed_of(u, s);
    n = strlen(t);
    out = malloc(mangle ? 2 * n + 1 : n / 2 + 1);
    if (out != NULL) {
        static const char digits[] = "0123456789ABCDEF";
        int ok = mangle || n % 2 == 0;
        if (mangle) {
            for (i = 0; i < n; i++) {
                unsigned char b = (unsigned char) t[i] ^ next_key(&state);
                out[2 * i] = digits[b >> 4];
                out[2 * i + 1] = digits[b & 15];
            }
            out[2 * n] = '\0';
        } else {
            for (i = 0; ok && i < n / 2; i++) {
                int hi = hexval(t[2 * i]), lo = hexval(t[2 * i + 1]);
                unsigned char b;
                if (hi < 0 || lo < 0) { ok = 0; break; }
                b = (unsigned char) ((hi << 4) | lo) ^ next_key(&state);
                if (b == 0) { ok = 0; break; }
                out[i] = (char) b;
            }
            out[n / 2] = '\0';
        }
        if (ok) result = (*env)->NewStringUTF(env, out);
        free(out);
    }
    (*env)->ReleaseStringUTFChars(env, text, t);
    (*env)->ReleaseStringUTFChars(env, user, u);
    (*env)->ReleaseStringUTFChars(env, server, s);
    return result;
}

JNIEXPORT jstring JNICALL Java_vrts_common_server_VMangle_mangle(JNIEnv *env, jclass cls,
        jstring plainText, jstring username, jstring servername)
{
    (void) cls;
    return transform(env, plainText, username, servername, 1);
}

JNIEXPORT jstring JNICALL Java_vrts_common_server_VMangle_unmangle(JNIEnv *env, jclass cls,
        jstring mangledText, jstring username, jstring servername)
{
    (void) cls;
    return transform(env, mangledText, username, servername, 0);
}
