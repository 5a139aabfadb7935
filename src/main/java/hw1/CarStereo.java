package hw1;

/**
 * A car stereo with a volume, a tuner between a lowest and a highest frequency, and stations
 * that split that range into equal bands numbered from 0. One preset holds a station.
 */
public class CarStereo {

	/**
	 * How much louder() and quieter() change the volume.
	 */
	public static final double VOLUME_STEP = 0.16;

	private double minFrequency;
	private double maxFrequency;
	private int numStations;
	private double volume;
	private double tuner;
	private int preset;

	/**
	 * Builds a stereo at volume 0.5, tuned to the lowest frequency, with the range split into
	 * numStations stations.
	 */
	public CarStereo(double minFrequency, double maxFrequency, int numStations) {
		this.minFrequency = minFrequency;
		this.maxFrequency = maxFrequency;
		this.numStations = numStations;
		volume = 0.5;
		tuner = minFrequency;
	}

	/**
	 * Raises the volume by VOLUME_STEP, up to at most 1.
	 */
	public void louder() {
		volume = Math.min(volume + VOLUME_STEP, 1.0);
	}

	/**
	 * Lowers the volume by VOLUME_STEP, down to at least 0.
	 */
	public void quieter() {
		volume = Math.max(volume - VOLUME_STEP, 0.0);
	}

	/**
	 * Returns the volume, between 0 and 1.
	 */
	public double getVolume() {
		return volume;
	}

	/**
	 * Tunes to the given frequency, clamped to the stereo's range.
	 */
	public void setTuner(double frequency) {
		tuner = Math.min(Math.max(frequency, minFrequency), maxFrequency);
	}

	/**
	 * Returns the frequency the stereo is tuned to.
	 */
	public double getTuner() {
		return tuner;
	}

	/**
	 * Moves the tuner by degrees / 360 of the whole range, clamped to the range.
	 */
	public void turnDial(double degrees) {
		setTuner(tuner + degrees / 360 * (maxFrequency - minFrequency));
	}

	/**
	 * Tunes to the centre of the given station, the number clamped to 0..numStations - 1.
	 */
	public void setTunerFromStationNumber(int stationNumber) {
		int station = Math.min(Math.max(stationNumber, 0), numStations - 1);
		tuner = minFrequency + station * stationWidth() + stationWidth() / 2;
	}

	/**
	 * Returns the station the tuner is in, rounded down; the highest frequency counts as the
	 * last station.
	 */
	public int findStationNumber() {
		return Math.min((int) ((tuner - minFrequency) / stationWidth()), numStations - 1);
	}

	/**
	 * Tunes to the centre of the next station, wrapping from the last to 0.
	 */
	public void seekUp() {
		setTunerFromStationNumber((findStationNumber() + 1) % numStations);
	}

	/**
	 * Tunes to the centre of the previous station, wrapping from 0 to the last.
	 */
	public void seekDown() {
		setTunerFromStationNumber((findStationNumber() + numStations - 1) % numStations);
	}

	/**
	 * Saves the current station as the preset.
	 */
	public void savePreset() {
		preset = findStationNumber();
	}

	/**
	 * Tunes to the centre of the preset station.
	 */
	public void goToPreset() {
		setTunerFromStationNumber(preset);
	}

	/**
	 * The width of one station's band.
	 */
	private double stationWidth() {
		return (maxFrequency - minFrequency) / numStations;
	}
}
