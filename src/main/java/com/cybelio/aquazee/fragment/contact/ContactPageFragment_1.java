/*
 * Shows one office's address, phone and fax next to a map centred on its coordinates with a
 * marker. newInstance stores the OfficeJSON under "contact" in the arguments, and onCreate reads
 * it back into officeModel. onInitView then uses officeModel for the text and, once the map is
 * ready, for the marker and camera. The MapView is driven by hand: it is created and resumed in
 * onInitView and destroyed in onDestroyView.
 */
package com.cybelio.aquazee.fragment.contact;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.TextView;

import butterknife.Bind;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cybelio.aquazee.R;
import com.cybelio.aquazee.base.BaseMainFragment;
import com.cybelio.aquazee.model.OfficeJSON;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;

public class ContactPageFragment_1 extends BaseMainFragment {
    public static final String TAG = ContactPageFragment_1.class.getSimpleName();

    @Bind(R.id.mapView)
    MapView mapView;

    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvTel)
    TextView tvTel;
    @Bind(R.id.tvFax)
    TextView tvFax;
    GoogleMap googleMap;
    OfficeJSON officeModel;

    /**
     * Use this factory: onCreate reads the arguments it sets, and a fragment built without them
     * fails there.
     */
    public static ContactPageFragment_1 newInstance(OfficeJSON model) {
        ContactPageFragment_1 frag = new ContactPageFragment_1();
        frag.setArguments(arguments(model));
        return frag;
    }

    /**
     * The key "contact" must match the one read in onCreate.
     */
    public static Bundle arguments(OfficeJSON model) {
        return new Bundler()
                .putSerializable("contact", model)
                .get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the argument back to OfficeJSON; if the arguments were never set, getArguments
        // returns null and this call throws.
        officeModel = (OfficeJSON) getArguments().getSerializable("contact");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_contact_page_1;
    }

    @Override
    public boolean onBackPressed() {
        // Hands back handling to the host, and its result tells the caller whether a back stack
        // entry was popped.
        return mHostActivityInterface.popBackStack();
    }

    @Override
    public void onInitView() {
        // An empty bundle passes no saved map state, so the map starts fresh each time the view is
        // built.
        Bundle mBundle = new Bundle();
        tvAddress.setText(officeModel.address);
        tvFax.setText(officeModel.fax);
        tvTel.setText(officeModel.tel);
        mapView.onCreate(mBundle);
        // Resuming right away lets the map draw without the fragment forwarding its own onResume.
        mapView.onResume();
        try {
            // Initialises the Maps library before CameraUpdateFactory is used below; a failure is
            // only printed, and the code goes on.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback fires later on the main thread, so googleMap stays null until then.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                // The user's own location shows only when either location permission is granted.
                // The office marker and the camera move need none.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    googleMap.setMyLocationEnabled(true);
                }
                // Both the marker and the camera target use the stored office coordinates.
                LatLng officeLocation = new LatLng(officeModel.latitude, officeModel.longitude);
                googleMap.addMarker(new MarkerOptions().position(officeLocation).title("Marker Title")
                        .snippet("Marker Description"));

                // For zooming automatically to the location of the marker
                CameraPosition cameraPosition = new CameraPosition.Builder().target(officeLocation).zoom(12).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The map was created and resumed with the view, so it is released with it.
        if (mapView != null)
            mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public String getTagText() {
        return TAG;
    }
}
