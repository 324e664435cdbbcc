/*
 * Reports whether the device has an active network that is both available and connected.
 * getInstance returns one shared object and records the context it is given. checkConnectivity
 * uses its own context argument and stores each answer in connected; if the lookup throws, it
 * returns the previous answer.
 */
package star.girlfriendphoto.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {
    ConnectivityManager connectivityManager;
    boolean connected = false;
    /**
     * Created eagerly when the class loads, so every getInstance call returns this same object.
     */
    private static NetworkChecker instance = new NetworkChecker();

    public static NetworkChecker getInstance(Context context){
        appContext = context;
        return instance;
    }

    static Context appContext;

    public boolean checkConnectivity(Context context) {
        try {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // A null NetworkInfo means there is no active network, which gives false.
            connected = networkInfo != null && networkInfo.isAvailable()
                    && networkInfo.isConnected();

            return connected;

        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
