/*
 * An empty FileProvider subclass that adds nothing to the inherited file-sharing behaviour.
 */
package com.renrotro.guanjia.util;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
    //定义该类继承FileProvider
}
