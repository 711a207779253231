package unnamed;

public class AccumulatorValue {
    /**
     * value sum
     */
    public float total;

    /**
     * value count
     */
    public int count;

    /**
     * add data
     *
     * @param value value
     */
    public void add(float value) {
        total += value;
        count++;
        // At Integer.MAX_VALUE both fields are halved, so count cannot overflow and the average
        // stays about the same.
        if(count == Integer.MAX_VALUE){
            total/=2;
            count/=2;
        }
    }
}
