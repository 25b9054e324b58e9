package com.privetix.gmat.base.v3;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity counterpart of the v3 BaseFragment: the hooks always run in this order, and
 * initViews sets the content view itself.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        initViews(savedInstanceState);
        handleEvents();
        onLoadData();
    }

    protected abstract void initVariables();

    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    protected abstract void handleEvents();

    protected abstract void onLoadData();
}
