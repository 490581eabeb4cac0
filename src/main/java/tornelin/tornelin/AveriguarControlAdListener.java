package tornelin.tornelin;

class AveriguarControlAdListener
  implements com.google.android.gms.ads.e.c
{
  final a6_averiguar_control activity;

  AveriguarControlAdListener(a6_averiguar_control averiguarControl) {
    activity = averiguarControl;
  }
  
  @Override
  public void a(com.google.android.gms.ads.e.b_2 status) {}
}
