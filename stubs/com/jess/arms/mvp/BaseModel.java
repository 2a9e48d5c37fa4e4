// Stand-in for MVPArms' BaseModel: gives a screen's model the repository manager it obtains its
// Retrofit services from.
package com.jess.arms.mvp;

import com.jess.arms.b.i;

public class BaseModel implements a_2 {
    protected i mRepositoryManager;

    public BaseModel(i repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
