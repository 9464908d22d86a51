package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The common type of the sections that Main2Activity swaps into its frame.
 */
public class BaseFragment extends Fragment {
}
