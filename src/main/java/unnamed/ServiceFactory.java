/*
 * Each call to create returns a new CloudBILogic as the AnalyticsReporter.
 */
package unnamed;

public class ServiceFactory {

  /**
   * create
   */
  public static AnalyticsReporter create() {
    return new CloudBILogic();
  }


}
