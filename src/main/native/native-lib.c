/*
 * libnative-lib: the native half of util.NativeMethods.
 *
 * bsPatch(old, patch, new) applies a bsdiff patch (format BSDIFF40, bzip2 blocks) to the file
 * old and writes the result to new.
 * nativeExitApp(level) ends the process when the platform level is below the app's
 * minSdkVersion (the manifest's), and otherwise returns.
 */
#include <jni.h>
#include <bzlib.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* must equal android:minSdkVersion in src/main/AndroidManifest.xml */
#define MIN_SDK_VERSION 19

/* A signed 64-bit number: 8 bytes little-endian, the top bit of the last byte is the sign. */
static long long offtin(const unsigned char *buf) {
    long long y = buf[7] & 0x7F;
    for (int i = 6; i >= 0; i--) y = y * 256 + buf[i];
    return (buf[7] & 0x80) ? -y : y;
}

/* Opens a bzip2 stream that starts offset bytes into the patch file. */
static BZFILE *open_block(FILE **file, const char *path, long offset) {
    int bzerr;
    *file = fopen(path, "rb");
    if (*file == NULL || fseek(*file, offset, SEEK_SET) != 0) return NULL;
    BZFILE *bz = BZ2_bzReadOpen(&bzerr, *file, 0, 0, NULL, 0);
    return bzerr == BZ_OK ? bz : NULL;
}

/* Reads exactly len bytes; returns 0 on success. */
static int read_block(BZFILE *bz, unsigned char *buf, long long len) {
    int bzerr;
    while (len > 0) {
        int chunk = len > (1 << 30) ? (1 << 30) : (int) len;
        int n = BZ2_bzRead(&bzerr, bz, buf, chunk);
        if (n != chunk || (bzerr != BZ_OK && bzerr != BZ_STREAM_END)) return -1;
        buf += n;
        len -= n;
    }
    return 0;
}

static unsigned char *read_file(const char *path, long long *size) {
    FILE *f = fopen(path, "rb");
    if (f == NULL) return NULL;
    fseek(f, 0, SEEK_END);
    *size = ftell(f);
    fseek(f, 0, SEEK_SET);
    unsigned char *buf = malloc(*size + 1);
    if (buf != NULL && fread(buf, 1, *size, f) != (size_t) *size) {
        free(buf);
        buf = NULL;
    }
    fclose(f);
    return buf;
}

/* Returns 0 when the new file was written. */
int bspatch(const char *old_path, const char *patch_path, const char *new_path) {
    unsigned char header[32], buf[8];
    FILE *patch = fopen(patch_path, "rb");
    if (patch == NULL) return -1;
    size_t got = fread(header, 1, 32, patch);
    fclose(patch);
    if (got != 32 || memcmp(header, "BSDIFF40", 8) != 0) return -1;
    long long ctrl_len = offtin(header + 8), diff_len = offtin(header + 16), new_size = offtin(header + 24);
    if (ctrl_len < 0 || diff_len < 0 || new_size < 0) return -1;

    long long old_size;
    unsigned char *old = read_file(old_path, &old_size);
    if (old == NULL) return -1;
    unsigned char *out = malloc(new_size + 1);
    FILE *fc, *fd, *fe;
    BZFILE *ctrl = open_block(&fc, patch_path, 32);
    BZFILE *diff = open_block(&fd, patch_path, 32 + ctrl_len);
    BZFILE *extra = open_block(&fe, patch_path, 32 + ctrl_len + diff_len);
    int result = (out != NULL && ctrl != NULL && diff != NULL && extra != NULL) ? 0 : -1;

    long long old_pos = 0, new_pos = 0;
    while (result == 0 && new_pos < new_size) {
        long long ctrl_values[3];
        for (int i = 0; i < 3 && result == 0; i++) {
            result = read_block(ctrl, buf, 8);
            ctrl_values[i] = offtin(buf);
        }
        if (result != 0 || ctrl_values[0] < 0 || ctrl_values[1] < 0
            || new_pos + ctrl_values[0] + ctrl_values[1] > new_size) {
            result = -1;
            break;
        }
        /* add the diff bytes to the old bytes */
        if (read_block(diff, out + new_pos, ctrl_values[0]) != 0) {
            result = -1;
            break;
        }
        for (long long i = 0; i < ctrl_values[0]; i++) {
            if (old_pos + i >= 0 && old_pos + i < old_size) out[new_pos + i] += old[old_pos + i];
        }
        new_pos += ctrl_values[0];
        old_pos += ctrl_values[0];
        /* copy the extra bytes */
        if (read_block(extra, out + new_pos, ctrl_values[1]) != 0) {
            result = -1;
            break;
        }
        new_pos += ctrl_values[1];
        old_pos += ctrl_values[2];
    }

    int bzerr;
    if (ctrl != NULL) BZ2_bzReadClose(&bzerr, ctrl);
    if (diff != NULL) BZ2_bzReadClose(&bzerr, diff);
    if (extra != NULL) BZ2_bzReadClose(&bzerr, extra);
    if (fc != NULL) fclose(fc);
    if (fd != NULL) fclose(fd);
    if (fe != NULL) fclose(fe);
    if (result == 0) {
        FILE *f = fopen(new_path, "wb");
        if (f == NULL || fwrite(out, 1, new_size, f) != (size_t) new_size) result = -1;
        if (f != NULL) fclose(f);
    }
    free(out);
    free(old);
    return result;
}

JNIEXPORT void JNICALL
Java_com_renrotro_guanjia_util_NativeMethods_bsPatch(JNIEnv *env, jclass clazz, jstring old_path,
                                                      jstring patch_path, jstring new_path) {
    const char *old_file = (*env)->GetStringUTFChars(env, old_path, NULL);
    const char *patch_file = (*env)->GetStringUTFChars(env, patch_path, NULL);
    const char *new_file = (*env)->GetStringUTFChars(env, new_path, NULL);
    /* a failed patch leaves no new file behind */
    if (bspatch(old_file, patch_file, new_file) != 0) remove(new_file);
    (*env)->ReleaseStringUTFChars(env, old_path, old_file);
    (*env)->ReleaseStringUTFChars(env, patch_path, patch_file);
    (*env)->ReleaseStringUTFChars(env, new_path, new_file);
}

JNIEXPORT void JNICALL
Java_com_renrotro_guanjia_util_NativeMethods_nativeExitApp(JNIEnv *env, jclass clazz, jint level) {
    if (level < MIN_SDK_VERSION) exit(0);
}
