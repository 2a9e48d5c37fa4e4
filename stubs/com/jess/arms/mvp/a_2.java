// Stand-in for MVPArms' IModel (kept under the name a_2): the type every screen's Model contract
// extends.
package com.jess.arms.mvp;

public interface a_2 {
}
