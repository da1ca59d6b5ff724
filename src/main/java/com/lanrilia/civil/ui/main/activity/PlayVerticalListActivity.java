package com.lanrilia.civil.ui.main.activity;

/**
 * The player screen opened from the vertical video grid; the same screen as PlayListActivity.
 */
public class PlayVerticalListActivity extends PlayListActivity {
}
