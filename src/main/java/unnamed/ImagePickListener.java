/*
 * Callback that receives a single string once an image pick completes.
 */
package unnamed;

public interface ImagePickListener
{
    void onImagePickComplete(String info);
}
