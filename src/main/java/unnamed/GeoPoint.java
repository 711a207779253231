/*
 * Mutable position reading of latitude, longitude and altitude as doubles plus a long timestamp,
 * held in public fields with plain getters and setters that check nothing.
 */
package unnamed;

public class GeoPoint {
	public double latitude;
	public double longitude;
	public double altitude;
	public long timestamp;
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public double getAltitude() {
		return altitude;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
}
