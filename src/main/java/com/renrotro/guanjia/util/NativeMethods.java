/*
 * Loads the native-lib library on first use of the class and exposes its native entry points.
 */
package com.renrotro.guanjia.util;

public class NativeMethods {
    // 调用编译后的SO文件
    static {
        System.loadLibrary("native-lib");
    }

    // 调用本地方法
    public static native void bsPatch(String oldPath, String patchPath, String newPath);

    // 退出应用
    public static native void nativeExitApp(int id);
}
