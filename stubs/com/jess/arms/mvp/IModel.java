// Stand-in for MVPArms' IModel: the type every screen's Model contract
// extends.
package com.jess.arms.mvp;

public interface IModel {
}
