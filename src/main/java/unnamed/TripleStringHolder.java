/*
 * Plain holder of three strings with public fields and matching getters and setters; nothing sets
 * defaults, so each field is null until set.
 */
package unnamed;

public class TripleStringHolder {
    public String first;
    public String second;
    public String third;


    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
