// Stand-in for MVPArms' ActivityScope (kept under the name a_2): the Dagger scope of the
// per-activity components.
package com.jess.arms.a.c;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
