/*
 * Fragment that shows a list of apps loaded over the network. Each time its view is created, a
 * background task reads the JSON text at R.string.list_url, turns it into SStList items with
 * listJSONParser, and downloads every item's image as a bitmap. Back on the UI thread, it binds
 * the items to a row adapter showing image and title. Tapping a row opens that item's web address.
 */
package com.ap.mua168;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class listapp extends Fragment {

    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a ListView, since the inflated view is cast and
        // returned as the fragment's whole view.
        listView = (ListView) inflater.inflate(R.layout.listapp, container, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SStList item = (SStList) parent.getItemAtPosition(position);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getweb())));
            }
        });
        // The load is not cached, so every new view of this fragment downloads the list and all
        // images again.
        new LoadTask().execute(getString(R.string.list_url));
        return listView;
    }

    private class LoadTask extends AsyncTask<String, Void, List<SStList>> {

        @Override
        protected List<SStList> doInBackground(String... urls) {
            try {
                // The delimiter "\\A" matches only at the start of input, so the whole response
                // comes back as one token; an empty response has no token and is parsed as "".
                Scanner scanner = new Scanner(new URL(urls[0]).openStream(), "UTF-8").useDelimiter("\\A");
                List<SStList> list = listJSONParser.parseData(scanner.hasNext() ? scanner.next() : "");
                scanner.close();
                // Images are fetched one after another; if any single download throws, the catch
                // below drops the whole list, not just that row.
                for (int i = 0; list != null && i < list.size(); i++) {
                    InputStream in = new URL(list.get(i).getimagview()).openStream();
                    list.get(i).setBitmap(BitmapFactory.decodeStream(in));
                    in.close();
                }
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<SStList> list) {
            // A failed load, a null parse result or a fragment no longer attached to an activity
            // ends here with no adapter, so the list stays empty.
            if (list == null || getActivity() == null) {
                return;
            }
            listView.setAdapter(new ArrayAdapter<SStList>(getActivity(), R.layout.listapp_row, R.id.title, list) {

                @Override
                public View getView(int position, View view, ViewGroup parent) {
                    // The parent adapter inflates or reuses listapp_row and writes the item's
                    // toString into the title, which the next lines replace with the bitmap and
                    // gettitl.
                    view = super.getView(position, view, parent);
                    ((ImageView) view.findViewById(R.id.image)).setImageBitmap(getItem(position).getBitmap());
                    ((TextView) view.findViewById(R.id.title)).setText(getItem(position).gettitl());
                    return view;
                }
            });
        }
    }
}
