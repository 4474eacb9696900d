package fendatra.com.networklibrary;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "fendatra.com.networklibrary";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "fendatra.com.networklibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Storefront";
  public static final int VERSION_CODE = 115;
  public static final String VERSION_NAME = "1.1.5";
  public static final String DOMAIN_URL = "https://www.shop.example";
  public static final String DOMAIN = "shop.example";
  public static final String SHARE_URL = "https://www.shop.example";
  public static final String UP_IMAGE_URL = "http://file.shop.example";
  public static final String IMAGE_URL = "http://img.shop.example";
}
