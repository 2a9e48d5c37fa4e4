/*
 * Declares another public receiver class with no members beyond its superclass.
 */
package com.taobao.accs;

import com.taobao.accs.base.c;

public class ServiceReceiver extends c {
}
