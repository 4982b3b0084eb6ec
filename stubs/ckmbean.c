/*
 * 替身：libckmbean 的替身（真库在此不可得）。
 * 每个本地方法调用 Java 类 ckmbean.Engine 中同名同描述符的静态方法并返回其结果；
 * 引擎经 CKMJNI.Log 抛出的 CkmException 保持挂起，返回后到达调用者。
 */
#include <jni.h>

#define S "Ljava/lang/String;"
#define L "Lcom/calbedor/ckmbean/service/CKMJNI;)"
#define NATIVE(ret, Call, name, sig, params, ...) \
JNIEXPORT ret JNICALL Java_com_calbedor_ckmbean_service_CKMJNI_##name(JNIEnv *env, jclass c, params) { \
	jclass e = (*env)->FindClass(env, "ckmbean/Engine"); \
	return e ? (*env)->Call(env, e, (*env)->GetStaticMethodID(env, e, #name, sig), __VA_ARGS__) : 0; \
}
#define PW jstring d, jstring w, jobject log
#define PQ jstring d, jstring q, jint o, jobject log
#define PA jstring d, jobjectArray a, jobject log
#define PL jstring d, jstring q, jint n, jint p, jint o, jobject log
#define PM jstring d, jint g, jobjectArray a, jint o, jobject log
#define PT jstring d, jint t, jobject log

/* 拼音词库 */
NATIVE(jobjectArray, CallStaticObjectMethod, PySearch, "(" S S "I" L "[" S, PQ, d, q, o, log)
NATIVE(jint, CallStaticIntMethod, PyInsertWord, "(" S S L "I", PW, d, w, log)
NATIVE(jint, CallStaticIntMethod, PyDeleteWord, "(" S S L "I", PW, d, w, log)
NATIVE(jobjectArray, CallStaticObjectMethod, GetWordTips, "(" S S "I" L "[" S, PQ, d, q, o, log)

/* 动义词库 */
NATIVE(jobjectArray, CallStaticObjectMethod, DySearch, "(" S S "I" L "[" S, PQ, d, q, o, log)
NATIVE(jint, CallStaticIntMethod, DyInsertWord, "(" S S L "I", PW, d, w, log)
NATIVE(jint, CallStaticIntMethod, DyDeleteWord, "(" S S L "I", PW, d, w, log)
NATIVE(jint, CallStaticIntMethod, DyInsertRelWords, "(" S "[" S L "I", PA, d, a, log)
NATIVE(jint, CallStaticIntMethod, DyDeleteRelWords, "(" S "[" S L "I", PA, d, a, log)
NATIVE(jobject, CallStaticObjectMethod, DyListWord, "(" S S "III" L "Lcom/calbedor/ckmbean/dy/DyListWordResult;", PL, d, q, n, p, o, log)
NATIVE(jint, CallStaticIntMethod, DyModifyGroup, "(" S "I[" S "I" L "I", PM, d, g, a, o, log)
NATIVE(jobjectArray, CallStaticObjectMethod, DyListGroup, "(" S S "III" L "[Lcom/calbedor/ckmbean/dy/DyGroup;", PL, d, q, n, p, o, log)
NATIVE(jobject, CallStaticObjectMethod, getDyModelInfo, "(" S "I" L "Lcom/calbedor/ckmbean/dy/DyModelInfo;", PT, d, t, log)
