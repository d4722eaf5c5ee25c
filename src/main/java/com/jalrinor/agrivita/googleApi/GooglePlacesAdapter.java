/*
 * Fills the search list with Google Places predictions and turns a tapped row into a parsed place.
 * Typing goes through getFilter: its background step calls autocomplete over HTTP, and its
 * UI-thread publish step swaps in the new prediction list. onBindViewHolder shows each
 * description; on a tap it starts a thread that runs getPlacesDetail, which fetches the details
 * JSON through Details and hands the parsed result to Session. suburbResultList is the shared
 * state: the filter, the binder, getItemCount and LocationActivity all read or replace it.
 */
package com.jalrinor.agrivita.googleApi;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GooglePlacesAdapter extends RecyclerView.Adapter<GooglePlacesAdapter.MyViewHolder> implements Filterable {

    /**
     * This list is replaced, not edited: publishResults, getFilter and
     * LocationActivity.clearSearchList each assign a new list, so hold a reference to it only for
     * the length of one call.
     */
    public ArrayList<AutoCompleteBean> suburbResultList = new ArrayList<>();
    public ArrayList<AutoCompleteDetail> detailResultList = new ArrayList<>();
    private Activity mActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLocName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvLocName = itemView.findViewById(R.id.tv_loc_name);

        }
    }

    public GooglePlacesAdapter(Activity mActivity){
        this.mActivity = mActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The bean is captured as final, so the click thread fetches details for the row as it was
        // bound, not for whatever later sits at this position.
        final AutoCompleteBean object = suburbResultList.get(position);
        if (object != null && object.getDescription() != null){
            holder.tvLocName.setText(object.getDescription());
        }
        holder.tvLocName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details lookup does blocking HTTP, which Android rejects on the main thread.
                // So it runs on a fresh thread, and Session receives the result from that thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if(object != null){
                            Session.getPlaceDetails(getPlacesDetail(object));
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Fields stay unset unless the response has at least one address component. Any exception
     * while parsing or reading fields is printed, and the detail built so far is returned, so the
     * caller never gets null.
     */
    private AutoCompleteDetail getPlacesDetail(AutoCompleteBean object) {
        AutoCompleteDetail getPlace = new AutoCompleteDetail();
        JSONObject jsonResponse=Details(object.getReference());
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<GoogleResponse>() {}.getType();
            GoogleResponse jo = gson.fromJson(jsonResponse.toString(), type);

            if(jo.getAddressComponents().size()>0) {

                // Each component fills at most one target, tested in the order state, postal code,
                // locality, so a component typed both postal_code and locality only fills the
                // postal code. If several components share a type, the last one wins.
                for (int i = 0; i < jo.getAddressComponents().size(); i++) {
                    if (jo.getAddressComponents().get(i).getTypes().size()>0) {
                        if (jo.getAddressComponents().get(i).getTypes().contains("administrative_area_level_1")) {
                            getPlace.setmAdministrateLevel(jo.getAddressComponents().get(i).getShortName());
                            getPlace.setStateName(jo.getAddressComponents().get(i).getLongName());
                        } else if (jo.getAddressComponents().get(i).getTypes().contains("postal_code")) {
                            getPlace.setmPostalCode(jo.getAddressComponents().get(i).getLongName());
                        } else if (jo.getAddressComponents().get(i).getTypes().contains("locality")) {
                            getPlace.setmSuburb(jo.getAddressComponents().get(i).getLongName());
                        }
                    }
                }

                // The address comes from the prediction text the user saw, not from the details
                // response.
                getPlace.setmAddress(object.getDescription());
                getPlace.setmName(jo.getName());
                getPlace.setPlaceId(jo.getPlaceId());
                getPlace.setmLat(jo.getGeometry().getLocation().getLat());
                getPlace.setmLng(jo.getGeometry().getLocation().getLng());
            }}catch(Exception ex) {
            ex.printStackTrace();
        }
        return getPlace;
    }

    @Override
    public int getItemCount() {
        return suburbResultList.size();
    }

    @Override
    public Filter getFilter() {
        // Each call drops both lists, so the adapter holds no predictions until publishResults
        // assigns new ones. LocationActivity calls this once per search.
        detailResultList = new ArrayList<AutoCompleteDetail>();;
        suburbResultList = new ArrayList<AutoCompleteBean>();;
        return new Filter() {
            // Runs on the Filter's worker thread, which is why the blocking autocomplete call is
            // allowed here. A null constraint returns the list that was just reset to empty.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<AutoCompleteBean> filtered = suburbResultList;
                if (constraint != null) {
                    ArrayList<AutoCompleteBean> found = autocomplete(constraint.toString());
                    // a failed request yields null; keep the list usable for the adapter
                    filtered = found != null ? found : new ArrayList<AutoCompleteBean>();
                    // Called on the worker thread once the request has returned, whether or not it
                    // found any predictions.
                    Session.getmShowGooglePlacedList().showPlacesList();
                }
                results.count = filtered.size();
                results.values = filtered;

                return results;
            }

            // Runs on the UI thread. Non-null values replace the list, and the view is refreshed
            // in every case; a zero count also calls Session.noResultsInfo.
            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null) {
                    suburbResultList = (ArrayList<AutoCompleteBean>) results.values;
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                    Session.noResultsInfo();
                }
            }
        };
    }
    /**
     * The base URL can be overridden with the agrivita.placesUrl system property; otherwise the
     * public Places endpoint is used.
     */
    private static final String PLACES_API_BASE = System.getProperty("agrivita.placesUrl", "https://maps.googleapis.com/maps/api/place");
    private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    private static final String TYPE_DETAIL = "/details";
    private static final String OUT_JSON = "/json";
    private static final String API_KEY = "YOUR_GOOGLE_PLACES_API_KEY";

    /**
     * Returns null if the request fails before the body is read. If parsing fails, it returns null
     * or the predictions added before the failing entry. For input "al ain" the query becomes
     * input=al+ain, limited to country AE; a predictions array of three entries yields three
     * beans.
     */
    private ArrayList<AutoCompleteBean> autocomplete(String input) {
        ArrayList<AutoCompleteBean> resultList = null;

        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            String sensor = "?input=" + URLEncoder.encode(input, "utf8");
            URL url = new URL(PLACES_API_BASE + TYPE_AUTOCOMPLETE + OUT_JSON + sensor + "&components=country:AE" + "&sensor=true" + "&key=" + API_KEY);
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            int read;
            char[] buff = new char[1024];
            // Reads the body in chunks of up to 1024 chars until read returns -1 at the end of the
            // stream.
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (Exception e) {
            return resultList;
        } finally {
            // Disconnect runs after both success and failure, and the parse below only sees a
            // fully read body.
            if (conn != null) {
                conn.disconnect();
            }
        }

        try {
            // Create a JSON object hierarchy from the results
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

            resultList = new ArrayList<AutoCompleteBean>(predsJsonArray.length());

            for (int i = 0; i < predsJsonArray.length(); i++) {
                resultList.add( new AutoCompleteBean( predsJsonArray.getJSONObject(i).getString("description"), predsJsonArray.getJSONObject(i).getString("reference")));
            }
        } catch (Exception e) {
            Log.e("", "error while getting predictions from google server");
        }

        return resultList;
    }
    /**
     * Looks up one place by its reference and returns the response's result object. On any
     * failure, including a missing result key, it returns an empty JSONObject rather than null, so
     * getPlacesDetail can always call toString on it.
     */
    private JSONObject Details(String reference) {

        HttpURLConnection conn = null;
        StringBuilder json = new StringBuilder();
        JSONObject result = new JSONObject();
        try {
            String sensor = "?reference=" + URLEncoder.encode(reference, "utf8");
            URL url = new URL(PLACES_API_BASE + TYPE_DETAIL + OUT_JSON + sensor + "&components=country:AE" + "&sensor=true" + "&key=" + API_KEY);
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            int read;
            char[] buff = new char[1024];
            while ((read = in.read(buff)) != -1) {
                json.append(buff, 0, read);
            }
            JSONObject jsonObj = new JSONObject(json.toString());
            result = jsonObj.getJSONObject("result");

        } catch (Exception e) {
            // on failure the empty object is returned
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }
}
