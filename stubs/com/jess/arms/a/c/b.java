// Stand-in for MVPArms' FragmentScope (kept under the name b): the Dagger scope of the
// per-fragment components.
package com.jess.arms.a.c;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface b {
}
