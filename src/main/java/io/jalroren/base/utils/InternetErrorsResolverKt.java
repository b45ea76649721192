package io.jalroren.base.utils;

import android.content.Context;

import io.jalroren.R;

import okio._Util;

public final class InternetErrorsResolverKt {
   /**
    * Builds "error" text followed by a message for the HTTP code.
    */
   public static final String resolveErrorByCode(Context $this$resolveErrorByCode, int code) {
      _Util.checkNotNullParameter($this$resolveErrorByCode, "<this>");
      // The generic error prefix is always first, whatever the code.
      StringBuilder builder = (new StringBuilder()).append($this$resolveErrorByCode.getString(R.string.error));
      String message;
      int resId;
      // Codes with their own string resource map to it; the rest fall to default.
      switch(code) {
      case 400:
         resId = R.string.code_400;
         break;
      case 401:
         resId = R.string.code_401;
         break;
      case 402:
         resId = R.string.code_402;
         break;
      case 403:
         resId = R.string.code_403;
         break;
      case 404:
         resId = R.string.code_404;
         break;
      case 405:
         resId = R.string.code_405;
         break;
      case 406:
         resId = R.string.code_406;
         break;
      case 407:
         resId = R.string.code_407;
         break;
      case 408:
         resId = R.string.code_408;
         break;
      case 409:
         resId = R.string.code_409;
         break;
      case 410:
         resId = R.string.code_410;
         break;
      case 411:
         resId = R.string.code_411;
         break;
      case 413:
         resId = R.string.code_413;
         break;
      case 414:
         resId = R.string.code_414;
         break;
      case 415:
         resId = R.string.code_415;
         break;
      case 416:
         resId = R.string.code_416;
         break;
      case 417:
         resId = R.string.code_417;
         break;
      case 418:
         resId = R.string.code_418;
         break;
      case 419:
         resId = R.string.code_419;
         break;
      case 421:
         resId = R.string.code_421;
         break;
      case 422:
         resId = R.string.code_422;
         break;
      case 423:
         resId = R.string.code_423;
         break;
      case 424:
         resId = R.string.code_424;
         break;
      case 425:
         resId = R.string.code_425;
         break;
      case 426:
         resId = R.string.code_426;
         break;
      // These codes have no own string and take the default branch.
      case 412:
      case 420:
      case 427:
      case 450:
      case 452:
      case 453:
      case 454:
      case 455:
      case 456:
      case 457:
      case 458:
      case 459:
      case 460:
      case 461:
      case 462:
      case 463:
      case 464:
      case 465:
      case 466:
      case 467:
      case 468:
      case 469:
      case 470:
      case 471:
      case 472:
      case 473:
      case 474:
      case 475:
      case 476:
      case 477:
      case 478:
      case 479:
      case 480:
      case 481:
      case 482:
      case 483:
      case 484:
      case 485:
      case 486:
      case 487:
      case 488:
      case 489:
      case 490:
      case 491:
      case 492:
      case 493:
      case 494:
      case 495:
      case 496:
      case 497:
      case 498:
      // Unknown codes, including ones outside 400 to 599 like 0 or negative, read as the
      // witch_code label, a space and the number, such as "… 412".
      default:
         StringBuilder codeText = new StringBuilder();
         String witchCode = $this$resolveErrorByCode.getString(R.string.witch_code);
         codeText = codeText.append(witchCode).append(' ').append(code);
         message = codeText.toString();
         // Returns here, so resId is only read for codes with a case of their own.
         return builder.append(message).toString();
      case 428:
         resId = R.string.code_428;
         break;
      case 429:
         resId = R.string.code_429;
         break;
      case 431:
         resId = R.string.code_431;
         break;
      case 449:
         resId = R.string.code_449;
         break;
      case 451:
         resId = R.string.code_451;
         break;
      case 499:
         resId = R.string.code_499;
         break;
      case 500:
         resId = R.string.code_500;
         break;
      case 501:
         resId = R.string.code_501;
         break;
      case 502:
         resId = R.string.code_502;
         break;
      case 503:
         resId = R.string.code_503;
         break;
      case 504:
         resId = R.string.code_504;
         break;
      case 505:
         resId = R.string.code_505;
         break;
      case 506:
         resId = R.string.code_506;
         break;
      case 507:
         resId = R.string.code_507;
         break;
      case 508:
         resId = R.string.code_508;
         break;
      case 509:
         resId = R.string.code_509;
         break;
      case 510:
         resId = R.string.code_510;
         break;
      case 511:
         resId = R.string.code_511;
         break;
      case 520:
         resId = R.string.code_520;
         break;
      case 521:
         resId = R.string.code_521;
         break;
      case 522:
         resId = R.string.code_522;
         break;
      case 523:
         resId = R.string.code_523;
         break;
      case 524:
         resId = R.string.code_524;
         break;
      case 525:
         resId = R.string.code_525;
         break;
      case 526:
         resId = R.string.code_526;
      }

      // Reached only after a matching case set resId.
      String text = $this$resolveErrorByCode.getString(resId);
      message = text;
      return builder.append(message).toString();
   }
}
