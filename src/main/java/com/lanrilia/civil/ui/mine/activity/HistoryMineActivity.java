package com.lanrilia.civil.ui.mine.activity;

import com.lanrilia.civil.ui.main.activity.ChessPhotoTextActivity;

/**
 * The user's history: the history tab of ChessPhotoTextActivity, which it opens on.
 */
public class HistoryMineActivity extends ChessPhotoTextActivity {
}
