package tornelin.tornelin;

class LogoAdListener
  implements com.google.android.gms.ads.e.c
{
  final a1_logo logo;

  LogoAdListener(a1_logo logoActivity) {
    logo = logoActivity;
  }
  
  @Override
  public void a(com.google.android.gms.ads.e.b_2 status) {}
}
