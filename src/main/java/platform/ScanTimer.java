/*
 * Schedules scans by posting message 0 to a ScanHandler and tracks running and stopped flags. Kind
 * 0 and every other kind start and set the interval the same way. Only stop differs: other kinds
 * also unregister the Wi-Fi scan receiver kept in receiverHolder. handler must be assigned before
 * start or stop, and receiverHolder as well for non-zero kinds, because both are cast and
 * dereferenced.
 */
package platform;

import scan.ScanScheduler;
import scan.WifiScanFilter;

import scanhandler.ScanHandler;

import wifi.WifiReceiverHolder;
import wifi.WifiScanReceiver;

import android.content.Context;
import android.os.Handler;

import app.nlp.NlpLocationController;

import logging.Log2;

public final class ScanTimer extends WifiScanFilter implements ScanScheduler {
  public boolean running;
  public boolean stopped;

  public final int kind;
  public Handler handler;
  public Object receiverHolder;
  public Object extra;

  public ScanTimer(NlpLocationController controller, int kind) {
    super(controller);
    this.kind = kind;
  }

  @Override
  public void start() {
    switch (this.kind) {
      case 0:
        this.running = true;
        // Clearing a queued message before sending means a repeated start does not leave two
        // copies of message 0 waiting.
        if (((ScanHandler) this.handler).hasMessages(0)) {
          ((ScanHandler) this.handler).removeMessages(0);
        }

        ((ScanHandler) this.handler).sendEmptyMessage(0);
        break;
      default:
        this.running = true;
        if (((ScanHandler) this.handler).hasMessages(0)) {
          ((ScanHandler) this.handler).removeMessages(0);
        }

        ((ScanHandler) this.handler).sendEmptyMessage(0);
    }
  }

  @Override
  public void setInterval(long interval) {
    switch (this.kind) {
      case 0:
        // Writes the interval field inherited from WifiScanFilter; nothing here reschedules a
        // message that is already pending.
        this.interval = interval;
        break;
      default:
        this.interval = interval;
    }
  }

  @Override
  public void stop() {
    switch (this.kind) {
      case 0:
        if (((ScanHandler) this.handler).hasMessages(0)) {
          ((ScanHandler) this.handler).removeMessages(0);
        }

        this.running = false;
        this.stopped = true;
        break;
      default:
        if (((ScanHandler) this.handler).hasMessages(0)) {
          ((ScanHandler) this.handler).removeMessages(0);
        }

        this.running = false;
        this.stopped = true;
        WifiReceiverHolder holder = (WifiReceiverHolder) this.receiverHolder;
        Context context = (Context) holder.context;
        if (context != null) {
          WifiScanReceiver receiver = (WifiScanReceiver) holder.receiver;
          if (receiver != null) {
            // A failed unregister, such as for a receiver that is no longer registered, is logged.
            // The receiver reference is cleared anyway, so a later stop skips this step.
            try {
              context.unregisterReceiver(receiver);
            } catch (Exception e) {
              Log2.log("WifiScanManager", "unregisterReceiver error");
            }

            holder.receiver = null;
          }
        }
    }
  }
}
