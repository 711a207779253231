/*
 * HTTP request subclass that adds three integer fields, all printed together by toString.
 */
package unnamed;

public class DataReportRequest extends HttpRequest {

    public int dbId;

    public int tagInt;
    public int type;

    @Override
    public String toString() {
        return "EDataReportHttpRequest [tagInt=" + this.tagInt + ", dbId=" + this.dbId + ", type=" + this.type + "]";
    }
}
