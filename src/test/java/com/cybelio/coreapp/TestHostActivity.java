/*
 * Gives the tests a minimal concrete CoreAppActivity and a PageFragment whose tag text is chosen
 * per instance and which never handles a back press itself.
 */
package com.cybelio.coreapp;

/**
 * A bare CoreAppActivity whose fragments go straight into the content frame.
 */
public class TestHostActivity extends CoreAppActivity {
    @Override
    protected int getLayoutResourceId() {
        return android.R.id.content;
    }

    public static class PageFragment extends CoreAppFragment {
        private final String tag;

        public PageFragment() {
            // Android re-creates fragments through the public no-argument constructor; such an
            // instance gets the tag text "page".
            this("page");
        }

        public PageFragment(String tag) {
            this.tag = tag;
        }

        @Override
        public String getTagText() {
            return tag;
        }

        @Override
        public boolean onBackPressed() {
            return false;
        }
    }
}
