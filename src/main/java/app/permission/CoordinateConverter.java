/*
 * Converts a latitude and longitude by a polar transform with small periodic perturbations and
 * fixed offsets, and returns latitude first, then longitude.
 */
package app.permission;

public class CoordinateConverter {
    public static double xPiFactor = 52.35987755982988;

    public static double[] toBaiduCoordinate(double lat, double lng) {
        double radius = Math.sqrt(lng * lng + lat * lat) + Math.sin(lat * xPiFactor) * 0.00002;
        double theta = Math.atan2(lat, lng) + Math.cos(lng * xPiFactor) * 3.0E-6;
        double bdLng = radius * Math.cos(theta) + 0.0065;
        double bdLat = radius * Math.sin(theta) + 0.006;
        return new double[]{bdLat, bdLng};
    }
}
