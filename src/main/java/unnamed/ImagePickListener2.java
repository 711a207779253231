package unnamed;

/**
 * 图片选择监听
 */
public interface ImagePickListener2 {
    /**
     * 调到系统或第三方相册完成后回调本方法,用于获取图片选择的结果
     * @param imageFilePath 图片文件的绝对路径
     */
    void onImagePickComplete(String imageFilePath);
}
