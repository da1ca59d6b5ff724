package com.lanrilia.civil.ui.mine.activity;

import com.lanrilia.civil.ui.main.activity.ChessPhotoTextActivity;

/**
 * The user's favourites: ChessPhotoTextActivity opened on its favourites tab.
 */
public class CollectMineActivity extends ChessPhotoTextActivity {

    /**
     * The tab is chosen first, so the list that initView requests is already the favourites.
     */
    @Override
    public void initView() {
        clickCollect();
        super.initView();
    }
}
