package com.lanrilia.civil.ui.main.fragment;

import androidx.fragment.app.Fragment;

/**
 * Only its name is used, as the log tag of ChessPhotoTextActivity.
 */
public class ExcelFragment extends Fragment {
}
