/*
 * Stand-in for the native game core libthdanmaku1 (not rebuilt here), behind weldadex.th1danmaku.Jni.
 * It draws nothing. It keeps what Initialize, the touches and setRepData give it; each onDrawFrame
 * advances one frame unless paused, moves the player to the last touch (in a
 * replay, to the replay's input for that frame), adds to the score (more the higher the player
 * stands, as items collected high up are worth more), flags the shot sound, and ends the stage after
 * STAGE_FRAMES frames. MultiDown spends a bomb. getSEflag reports the flags raised since its last
 * call: one slot for each sound effect that the Java side loads, then the stage-over slot.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define STAGE_FRAMES 1800 /* 30 seconds at 60 frames a second */
#define FIELD_HEIGHT 640.0f /* the field that the touches are scaled to is 360 x 640 */
#define START_LIVES 3
#define START_BOMBS 3
#define SE_SHOT 0
#define SE_BOMB 1
#define SLOT_STAGE_OVER 2
#define FLAG_SLOTS 3

static int stage, difficulty, player, seOn, animOn, replay;
static int frame, paused, over, score, lives, bombs;
static float playerX, playerY, touchX, touchY;
static int flags[FLAG_SLOTS];

/* Replay input: at frame repFrames[k] the touch (a start when repStart[k] is not 0) is at
 * repX[k], repY[k]. The player follows a touch's start and its moves alike. */
static jint *repFrames, *repStart;
static jfloat *repX, *repY;
static jsize repLength, repNext;
static jlong repSeed;

static void freeReplay(void) {
    free(repFrames);
    free(repStart);
    free(repX);
    free(repY);
    repFrames = repStart = NULL;
    repX = repY = NULL;
    repLength = repNext = 0;
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_Initialize(JNIEnv *env, jclass cls, jint stageIndex,
        jint difficultyIndex, jint playerIndex, jint seFlag, jint animFlag, jint replayFlag) {
    stage = stageIndex;
    difficulty = difficultyIndex;
    player = playerIndex;
    seOn = seFlag;
    animOn = animFlag;
    replay = replayFlag;
    frame = paused = over = score = 0;
    lives = START_LIVES;
    bombs = START_BOMBS;
    playerX = touchX = 180.0f;
    playerY = touchY = 560.0f;
    memset(flags, 0, sizeof flags);
    freeReplay();
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_setTexture(JNIEnv *env, jclass cls, jint number, jobject bitmap) {
    /* Nothing is drawn. */
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_onSurfaceChanged(JNIEnv *env, jclass cls, jint width, jint height) {
    /* Nothing is drawn: the core works in the field's own units. */
}

static void raiseFlag(int slot) {
    if (seOn) {
        flags[slot] = 1;
    }
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_onDrawFrame(JNIEnv *env, jclass cls) {
    if (paused || over) {
        return;
    }
    frame++;
    while (replay && repNext < repLength && repFrames[repNext] <= frame) {
        touchX = repX[repNext];
        touchY = repY[repNext];
        repNext++;
    }
    playerX = touchX;
    playerY = touchY;
    score += 10 * (difficulty + 1);
    if (playerY < FIELD_HEIGHT) {
        score += (int) ((FIELD_HEIGHT - playerY) / 64.0f);
    }
    if (frame % 8 == 0) {
        raiseFlag(SE_SHOT);
    }
    if (frame >= STAGE_FRAMES) {
        over = 1;
        flags[SLOT_STAGE_OVER] = 1;
    }
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_MultiDown(JNIEnv *env, jclass cls) {
    if (!over && bombs > 0) {
        bombs--;
        raiseFlag(SE_BOMB);
    }
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_ActionMove(JNIEnv *env, jclass cls, jfloat x, jfloat y) {
    if (!replay) {
        touchX = x;
        touchY = y;
    }
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_ActionDown(JNIEnv *env, jclass cls, jfloat x, jfloat y) {
    Java_weldadex_th1danmaku_Jni_ActionMove(env, cls, x, y);
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_onPause(JNIEnv *env, jclass cls) {
    paused = 1;
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_onResume(JNIEnv *env, jclass cls) {
    paused = 0;
}

/* Lives left. */
JNIEXPORT jint JNICALL Java_weldadex_th1danmaku_Jni_getData(JNIEnv *env, jclass cls) {
    return lives;
}

JNIEXPORT jint JNICALL Java_weldadex_th1danmaku_Jni_getScore(JNIEnv *env, jclass cls) {
    return score;
}

JNIEXPORT jintArray JNICALL Java_weldadex_th1danmaku_Jni_getSEflag(JNIEnv *env, jclass cls) {
    jintArray result = (*env)->NewIntArray(env, FLAG_SLOTS);
    (*env)->SetIntArrayRegion(env, result, 0, FLAG_SLOTS, flags);
    memset(flags, 0, sizeof flags);
    return result;
}

static void *copyArray(JNIEnv *env, jarray array, size_t size, jsize length) {
    void *copy = malloc(size * (length > 0 ? length : 1));
    void *elements = (*env)->GetPrimitiveArrayCritical(env, array, NULL);
    memcpy(copy, elements, size * length);
    (*env)->ReleasePrimitiveArrayCritical(env, array, elements, JNI_ABORT);
    return copy;
}

JNIEXPORT void JNICALL Java_weldadex_th1danmaku_Jni_setRepData(JNIEnv *env, jclass cls, jintArray frames,
        jintArray start, jfloatArray startX, jfloatArray startY, jlong seed) {
    jsize length = (*env)->GetArrayLength(env, frames);
    freeReplay();
    repFrames = copyArray(env, frames, sizeof(jint), length);
    repStart = copyArray(env, start, sizeof(jint), length);
    repX = copyArray(env, startX, sizeof(jfloat), length);
    repY = copyArray(env, startY, sizeof(jfloat), length);
    repLength = length;
    repSeed = seed;
}
